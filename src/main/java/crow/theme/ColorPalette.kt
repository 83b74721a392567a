/*
 * Holds fixed Compose colors built from packed ARGB Long values, grouped into top-level swatches
 * and four nested shade sets. Every member is a plain val on an internal object, so each color is
 * created once and is visible only inside this module. Nothing here depends on dark or light mode;
 * callers pick a value directly. swatch6 and swatch8 hold the same Long value, so they render
 * identically.
 */
package crow.theme

import androidx.compose.ui.graphics.Color

internal object ColorPalette {
    val swatch1: Color = Color(4279900441L)

    val swatch2: Color = Color(4282334268L)

    val swatch3: Color = Color(4283255370L)

    val extraSwatch: Color = Color(4284900195L)

    val swatch4: Color = Color(4292269268L)

    val swatch5: Color = Color(4293124577L)

    val swatch6: Color = Color(4293979886L)

    val swatch7: Color = Color(4294309365L)

    val swatch8: Color = Color(4293979886L)

    object PaletteShadesA {

        val shade1: Color = Color(4284917976L)

        val shade2: Color = Color(4287413986L)

        val shade3: Color = Color(4289909739L)

        val shade4: Color = Color(4292471285L)
    }

    object PaletteShadesB {

        val shade2: Color = Color(4289110433L)

        val shade3: Color = Color(4286610556L)
    }

    object PaletteShadesC {

        val shadeSm: Color = Color(4282163322L)

        val shadeMd: Color = Color(4285380763L)

        val shadeLg: Color = Color(4288532412L)

        val shadeXl: Color = Color(4291749854L)
    }

    object PaletteShadesD {

        val shadeSm: Color = Color(4292544530L)

        val shadeMd: Color = Color(4293150286L)

        val shadeLg: Color = Color(4293755784L)

        val shadeXl: Color = Color(4294361540L)
    }
}
