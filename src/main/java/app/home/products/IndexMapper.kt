/*
 * Lets an item mapper be called by index: invoke applies mapper to list[index].
 */
package app.home.products

internal class IndexMapper(
    private val mapper: Function1<MiniAppItemModel, Any>,
    private val list: List<MiniAppItemModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any?  = mapper(
        list[index],
    )
}
