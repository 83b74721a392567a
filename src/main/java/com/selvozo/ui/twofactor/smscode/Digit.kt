package com.selvozo.ui.twofactor.smscode

/**
 * One cell of the SMS code field; toString gives the text the cell shows (empty for EMPTY).
 */
enum class Digit(private val text: String) {
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    ZERO("0"),
    EMPTY("");

    override fun toString(): String = text
}
