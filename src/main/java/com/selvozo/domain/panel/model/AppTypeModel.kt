package com.selvozo.domain.panel.model

/**
 * Specifies the type of app. Modes supported by apps
 */

public sealed class AppTypeModel : ProductTypeModel {
    public data object People : AppTypeModel()

    public data object Settings : AppTypeModel()

    /**
     * This nested People is a separate object, never equal to the top-level People, and only this
     * module can use it.
     */
    public object Tc {
        /**
         * [AppTypeModel] implementation for People on TC panels
         */
        internal data object People : AppTypeModel()
    }
}
