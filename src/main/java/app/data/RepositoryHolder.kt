/*
 * Wraps a single PaymentRepository in a holder object for passing around.
 */
package app.data

import kg.PaymentRepository

class RepositoryHolder(val repository: PaymentRepository)
