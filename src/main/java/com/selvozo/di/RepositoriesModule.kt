/*
 * Tells Dagger how to build the panel and settings repositories from services it already provides.
 * Because the settings repository takes a PanelRepository, asking for it makes Dagger build a
 * panel repository first. Neither method is scoped, so each injection gets a new instance.
 */
package com.selvozo.di

import com.selvozo.repository.PanelRepository
import com.selvozo.repository.SettingsRepository
import com.selvozo.services.AccountService
import com.selvozo.services.Login
import com.selvozo.services.PanelService
import com.selvozo.services.SettingsService

import dagger.Module
import dagger.Provides

@Module
class RepositoriesModule {

    @Provides
    fun providePanelRepository(
        panelService: PanelService,
        accountService: AccountService,
        login: Login
    ) = PanelRepository(panelService, accountService, login)


    /**
     * The constructor takes the panel repository first and login last, which differs from the
     * order of this method's parameters.
     */
    @Provides
    fun provideSettingsRepository(
        login: Login,
        panelRepository: PanelRepository,
        settingsService: SettingsService
    ) = SettingsRepository(panelRepository, settingsService, login)

}
