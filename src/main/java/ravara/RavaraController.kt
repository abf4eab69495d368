package ravara

/** The bill filter sheet's cell manager. */
typealias RavaraController = maps.service.MethodRequest
