/*
 * Maps each fundamental-rating label to a score string from "1" to "5", with several labels
 * sharing a score; for example RISKY and NEGATIVE both map to "1", and GOOD maps to "4".
 */
package com.welmero.spark.uiModules.advisoryPeltetec.advisory

/**
 * The rating texts use spaces where the constant names use underscores. Because ratingValue is a
 * var, any assignment changes that score for every user of the enum.
 */
enum class AdvisoryFundamentalRating(val rating: String, var ratingValue: String) {

    BELOW_AVERAGE(rating = "BELOW AVERAGE", ratingValue = "1"),
    RISKY(rating = "RISKY", ratingValue = "1"),
    VERY_RISKY(rating = "VERY RISKY", ratingValue = "1"),
    VERY_NEGATIVE(rating = "VERY NEGATIVE", ratingValue = "1"),
    NEGATIVE(rating = "NEGATIVE", ratingValue = "1"),

    FLAT(rating = "FLAT", ratingValue = "2"),
    VERY_EXPENSIVE(rating = "VERY EXPENSIVE", ratingValue = "2"),
    EXPENSIVE(rating = "EXPENSIVE", ratingValue = "2"),

    AVERAGE(rating = "AVERAGE", ratingValue = "3"),
    FAIR(rating = "FAIR", ratingValue = "3"),
    POSITIVE(rating = "POSITIVE", ratingValue = "3"),

    GOOD(rating = "GOOD", ratingValue = "4"),
    ATTRACTIVE(rating = "ATTRACTIVE", ratingValue = "4"),
    VERY_POSITIVE(rating = "VERY POSITIVE", ratingValue = "4"),

    EXCELLENT(rating = "EXCELLENT", ratingValue = "5"),
    VERY_ATTRACTIVE(rating = "VERY ATTRACTIVE", ratingValue = "5"),
    OUTSTANDING(rating = "OUTSTANDING", ratingValue = "5"),

}
