package agreement.sheets

import app.config3.AppConfig2
import app.config3.LegalConfig

/** The consent sheets' name for the session config's legal links. */
internal val AppConfig2.legalConfig: LegalConfig?
    get() = legal
