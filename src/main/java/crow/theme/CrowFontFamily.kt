package crow.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import com.selvozo.R

/**
 * The semibold pair names FontWeight.SemiBold. Each other pair names one FontWeight value,
 * and every italic entry repeats the weight of its upright entry, so the two styles of a weight
 * stay matched. Add new weights as pairs in the same way.
 */
internal object CrowFontFamily {

    // Each weight comes as an upright and an italic resource
    val fontFamily: FontFamily = FontFamily(
        fonts = listOf(
            Font(
                resId = R.font.sf_pro_regular,
                weight = FontWeight.Normal
            ),
            Font(
                resId = R.font.sf_pro_regular_italic,
                weight = FontWeight.Normal,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_medium, weight = FontWeight.Medium),
            Font(
                resId = R.font.sf_pro_medium_italic,
                weight = FontWeight.Medium,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_semibold, weight = FontWeight.SemiBold),
            Font(
                resId = R.font.sf_pro_semibold_italic,
                weight = FontWeight.SemiBold,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_bold, weight = FontWeight.Bold),
            Font(
                resId = R.font.sf_pro_bold_italic,
                weight = FontWeight.Bold,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_heavy, weight = FontWeight.ExtraBold),
            Font(
                resId = R.font.sf_pro_heavy_italic,
                weight = FontWeight.ExtraBold,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_black, weight = FontWeight.Black),
            Font(
                resId = R.font.sf_pro_black_italic,
                weight = FontWeight.Black,
                style = FontStyle.Italic
            ),

            Font(resId = R.font.sf_pro_light, weight = FontWeight.Light),
            Font(
                resId = R.font.sf_pro_light_italic,
                weight = FontWeight.Light,
                style = FontStyle.Italic
            )
        )
    )
}
