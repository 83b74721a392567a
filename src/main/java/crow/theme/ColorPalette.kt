package crow.theme

import Cf.a_2
import s0.x_2

/**
 * Nested objects group the palette. Kotlin builds each object's values once, on first access.
 */
internal object ColorPalette {
    val swatch1: x_2 = a_2.d(4279900441L)

    val swatch2: x_2 = a_2.d(4282334268L)

    val swatch3: x_2 = a_2.d(4283255370L)

    val extraSwatch: x_2 = a_2.d(4284900195L)

    val swatch4: x_2 = a_2.d(4292269268L)

    val swatch5: x_2 = a_2.d(4293124577L)

    val swatch6: x_2 = a_2.d(4293979886L)

    val swatch7: x_2 = a_2.d(4294309365L)

    /**
     * Same value as swatch6, but a separate property, so changing one leaves the other as it is.
     */
    val swatch8: x_2 = a_2.d(4293979886L)

    object PaletteShadesA {

        val shade1: x_2 = a_2.d(4284917976L)

        val shade2: x_2 = a_2.d(4287413986L)

        val shade3: x_2 = a_2.d(4289909739L)

        val shade4: x_2 = a_2.d(4292471285L)
    }

    object PaletteShadesB {

        val shade2: x_2 = a_2.d(4289110433L)

        val shade3: x_2 = a_2.d(4286610556L)
    }

    object PaletteShadesC {

        val shadeSm: x_2 = a_2.d(4282163322L)

        val shadeMd: x_2 = a_2.d(4285380763L)

        val shadeLg: x_2 = a_2.d(4288532412L)

        val shadeXl: x_2 = a_2.d(4291749854L)
    }

    object PaletteShadesD {

        val shadeSm: x_2 = a_2.d(4292544530L)

        val shadeMd: x_2 = a_2.d(4293150286L)

        val shadeLg: x_2 = a_2.d(4293755784L)

        val shadeXl: x_2 = a_2.d(4294361540L)
    }
}
