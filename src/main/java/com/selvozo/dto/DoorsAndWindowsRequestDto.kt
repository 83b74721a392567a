package com.selvozo.dto

import kb.b_2

/**
 * Holds one panel id tagged "PanelId", the same shape as PanelIDWrapper.
 */
data class DoorsAndWindowsRequestDto(@b_2("PanelId") private val panelId: String)
