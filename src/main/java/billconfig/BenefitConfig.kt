package billconfig

/** The location icon colours by state (BillCellAdapter kind 3). */
typealias BenefitConfig = app.config.BenefitConfig
