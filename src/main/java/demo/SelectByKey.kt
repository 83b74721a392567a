package demo

/**
 * Picks the demo data of a panel by its id: "2" selects the red (second) panel, any other id the
 * amber (first) one.
 */
fun <T> String.selectByKey(ifAmber: () -> T, ifRed: () -> T): T =
    if (this == "2") ifRed() else ifAmber()
