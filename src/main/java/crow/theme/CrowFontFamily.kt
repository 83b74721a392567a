package crow.theme

import A.c
import U0.C_2
import U0.u_2
import androidx.compose.ui.text.font.FontStyle
import com.selvozo.R

/**
 * The semibold pair passes no weight and takes c's default. Each other pair names one C_2 value,
 * and every italic entry repeats the weight of its upright entry, so the two styles of a weight
 * stay matched. Add new weights as pairs in the same way.
 */
internal object CrowFontFamily {

    // Each weight comes as an upright and an italic resource
    val fontFamily: u_2 = u_2(
        fonts = listOf(
            c(
                resId = R.font.sf_pro_regular,
                weight = C_2.x
            ),
            c(
                resId = R.font.sf_pro_regular_italic,
                weight = C_2.x,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_medium, weight = C_2.y),
            c(
                resId = R.font.sf_pro_medium_italic,
                weight = C_2.y,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_semibold),
            c(
                resId = R.font.sf_pro_semibold_italic,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_bold, weight = C_2.A),
            c(
                resId = R.font.sf_pro_bold_italic,
                weight = C_2.A,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_heavy, weight = C_2.B),
            c(
                resId = R.font.sf_pro_heavy_italic,
                weight = C_2.B,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_black, weight = C_2.C),
            c(
                resId = R.font.sf_pro_black_italic,
                weight = C_2.C,
                style = FontStyle.Italic
            ),

            c(resId = R.font.sf_pro_light, weight = C_2.D),
            c(
                resId = R.font.sf_pro_light_italic,
                weight = C_2.D,
                style = FontStyle.Italic
            )
        )
    )
}
