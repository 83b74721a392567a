package app.zalvivio

/**
 * A ZalviVioListener can be used in place of the onResult callback in [showZalviVioDialog]
 *
 * The host with this interface can be either [Activity] or parent [Fragment]
 */
interface ZalviVioListener {

    /**
     * Called just before the dialog also posts its fragment result.
     */
    fun deliverResult(result: ZalviVioResult)
}
