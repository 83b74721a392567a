package app.locks

import com.selvozo.crow.home.products.locks.model.LockUiModel

/**
 * The item key of the locks list (kind 0): the lock's serial, so a row keeps its state when the
 * list is reordered.
 */
class HintReceiver(private val kind: Int, private val list: List<LockUiModel>) : (Int) -> Any {
    override fun invoke(index: Int): Any = list[index].serial
}
