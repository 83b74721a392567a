/*
 * Wraps an ArmingRepository in one public read-only property.
 */
package app.panel.usecase

import panel.repository.ArmingRepository

class PmsRepositoryHolder(val pmsRepository: ArmingRepository)
