package app.ralvotec

import com.google.gson.annotations.SerializedName

/**
 * An eye problem an operator may have. The server keeps an operator's problems in jEyeProblem as a
 * list of these codes; Gson reads each code to its constant by the serialized name.
 */
enum class EyeProblemDisease(val code: Int) {
    @SerializedName("1") NORMAL(1),
    @SerializedName("2") MYOPIA(2),
    @SerializedName("3") ASTIGMATISM(3),
    @SerializedName("4") HYPEROPIA(4),
    @SerializedName("5") PRESBYOPIA(5),
}

/**
 * The eye data of the operator form: the eye problems and, per eye, the diopters, astigmatism,
 * hyperopia and presbyopia (null where none is given).
 */
data class RalvoTecEyeProblemData(
    val eyeProblemDisease: List<EyeProblemDisease> = emptyList(),
    val leftDiopters: Float? = null,
    val rightDiopters: Float? = null,
    val leftAstigmatism: Float? = null,
    val rightAstigmatism: Float? = null,
    val leftHyperopia: Float? = null,
    val rightHyperopia: Float? = null,
    val leftPresbyopia: Float? = null,
    val rightPresbyopia: Float? = null,
)
