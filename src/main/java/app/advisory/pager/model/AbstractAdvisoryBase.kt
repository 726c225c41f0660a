package app.advisory.pager.model

import androidx.databinding.BaseObservable

/**
 * Adds nothing to BaseObservable; exists only as a shared advisory supertype.
 */
abstract class AbstractAdvisoryBase : BaseObservable()
