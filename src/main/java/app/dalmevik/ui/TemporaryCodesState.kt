package app.dalmevik.ui

/**
 * What the codes screen shows of the temporary (24-hour) codes; ListUpdateHandler reads it from
 * DalmeVikFragment.codesState when it fills the lists.
 */
class TemporaryCodesState(@JvmField val showTemporary: Boolean)
