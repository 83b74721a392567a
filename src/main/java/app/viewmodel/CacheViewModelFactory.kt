/*
 * Factory that ignores the creation extras and builds each view model with NewInstanceFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object CacheViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Fails for classes lacking a public no-argument constructor.
        return ViewModelProvider.NewInstanceFactory().create(modelClass.java)
    }
}
