package com.selvozo.dto

import kb.b_2

/**
 * Has the same single "PanelId" field as DoorsAndWindowsRequestDto, kept as its own type.
 */
data class PanelIDWrapper(@b_2("PanelId") private val panelId: String)
