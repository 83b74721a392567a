/*
 * List result typed to Temperature items, adding no members of its own.
 */
package com.selvozo.models

class Temperatures : ListResult<Temperature>()
