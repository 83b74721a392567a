package doorlock.viewmodel
