package controller

/** The payment signing screen's cell manager (its cells, rows and adapter). */
typealias PagoItemController = maps.service.MethodRequest
