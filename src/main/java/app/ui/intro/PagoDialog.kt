package app.ui.intro

/** The bills screens' confirmation dialogs: the intro dialog, one page per [model.PagoDialogPage]. */
typealias PagoDialog = IntroDialogFragment
