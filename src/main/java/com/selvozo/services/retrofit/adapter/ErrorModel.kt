/*
 * Holds an error key string; KeyError names two failure kinds.
 */
package com.selvozo.services.retrofit.adapter

data class ErrorModel(val errorKey : String){
    enum class KeyError{
        KeyNotFound , ParsingError
    }
}
