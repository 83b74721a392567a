/*
 * Maps each authentication state to what the start screen shows and to the callback it reports to
 * the host. Loading and logged-in states show a loading screen, and logged-out shows the start UI.
 * The unknown, credential and blocked-user errors fire their callback and still show the start UI.
 * The recovery and no-connection errors only fire their callback and draw nothing here.
 */
package com.selvozo.ui.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.start.ui.LoadingScreen
import app.start.ui.StartScreen
import ui.server.ServerScreen

@Composable
fun StartScreen(
    startViewStatus: AuthState,
    configManager: ServerScreen,
    onLoginClick: () -> Unit,
    onDemoClick: () -> Unit,
    onUserLoggedIn: (LoginOutcome) -> Unit,
    onCredentialError: () -> Unit,
    onRecoveringCredentialError: () -> Unit,
    onNoConnectionError: () -> Unit,
    onBlockedUserError: () -> Unit,
    onUnknownError: () -> Unit
) {
    // Callbacks here, except onUserLoggedIn, run during composition, so they fire again on every recomposition with the
    // same state.
    when (startViewStatus) {
        AuthState.Loading -> {
           LoadingScreen()
        }
        AuthState.LoggedOut -> {
            StartScreen.show(configManager ,onLoginClick, onDemoClick)

        }
        is AuthState.LoggedIn -> {
            LoadingScreen()
            // Keyed on the state, so onUserLoggedIn runs once per distinct LoggedIn value rather
            // than on every recomposition. It is cancelled and run again if the key changes.
            LaunchedEffect(startViewStatus) {
                onUserLoggedIn(startViewStatus.loggedInState)
            }
        }
        AuthState.ErrorRecoveringCredentials -> {
            onRecoveringCredentialError()

        }
        AuthState.NoConnectionError -> {
            onNoConnectionError()

        }
        AuthState.UnknownError -> {
            onUnknownError()
            StartScreen.show(configManager ,onLoginClick, onDemoClick)
        }
        is AuthState.CredentialError -> {
            onCredentialError()
            StartScreen.show(configManager ,onLoginClick, onDemoClick)
        }
        AuthState.UserBlockedError -> {
            onBlockedUserError()
            StartScreen.show(configManager ,onLoginClick, onDemoClick)
        }
    }

}
