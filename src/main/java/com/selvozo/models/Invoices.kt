/*
 * An ArrayList of Invoice that also holds error state through ListResult.
 */
package com.selvozo.models

class Invoices : ListResult<Invoice>()
