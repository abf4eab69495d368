package app.pago.ui.model

/** One intro page's content, under the package the intro page names it from. */
typealias PagoIntroModel = model.PagoIntroModel
