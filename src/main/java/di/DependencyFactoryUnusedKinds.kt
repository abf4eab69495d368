package di

/*
 * Not built: di.DependencyFactory's kind 3 (the one-argument constructor's composable entry), moved
 * here verbatim. No caller constructs it (ModuleLambda builds only the Koin kinds with
 * DependencyFactory(n, 0)), and the screens.ScreenContent composable it renders is declared nowhere.
 */

import screens.ScreenContent

// Branch of DependencyFactory.invoke()'s when (caseIndex):
        3 -> {
            // Here receiver is a Composer and argument is never read. The result is t_2.a, not a
            // built object.
            val composer = receiver as Composer
            ScreenContent.content(composer, updateChangedFlags(1))
            Unit
        }
