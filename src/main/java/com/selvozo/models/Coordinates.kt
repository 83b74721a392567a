package com.selvozo.models

/**
 * The property's coordinates (Settings/GetCoordinates), read with the panel PIN; the Volley
 * result carries its error state.
 */
class Coordinates : TwoFactorObjectResult()
