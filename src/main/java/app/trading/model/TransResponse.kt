package app.trading.model

//TransResponse Data Class File

data class TransResponse(val TransResDtls: TransResDtls) {
    // String form is labelled Data1
    override fun toString(): String = "Data1(TransResDtls=$TransResDtls)"
}
