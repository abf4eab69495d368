package config

/** The location icons' colours by state (the pago cells'). */
typealias BenefitConfig = app.config.BenefitConfig
