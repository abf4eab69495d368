package agreement.sheets

/** The screen a RequestConsentSheet reports to when it closes (the play dashboard). */
interface ConsentCallback
