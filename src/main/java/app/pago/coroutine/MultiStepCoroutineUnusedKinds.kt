package app.pago.coroutine

/*
 * Not built: MultiStepCoroutine's kind 12 (the stored accounts with their locations and bills mapped
 * to the account models), moved here verbatim. No caller constructs it (only kinds 4, 8 and 18 are
 * built), and it names a repository and a DAO query declared nowhere (accounts.AccountsRepository,
 * queries.DaoQuery).
 */

import accounts.AccountsRepository
import queries.DaoQuery

// Branch of MultiStepCoroutine.invoke()'s when (caseIndex):
            12 -> {
                val repository = arg2 as AccountsRepository
                val target = repository.accounts
                val dao = repository.accountDao
                val rows = wy.vd_2.d(dao.database, true, true, DaoQuery(dao, 14)) as List<AccountWithLocations>
                // Maps the stored accounts, with their locations and bills, to domain models
                val accounts = rows.map { row ->
                    val account = row.account
                    // AccountType.valueOf throws IllegalArgumentException when the stored type is
                    // not the exact name of an enum constant, and that aborts the whole mapping.
                    AccountModel(
                        account.id,
                        account.name,
                        account.alias,
                        AccountType.valueOf(account.type),
                        row.locations.map { item ->
                            val provider = item.provider
                            val location = item.location
                            val bills = item.bills.map { bill ->
                                BillModel(
                                    bill.id,
                                    bill.title,
                                    bill.amount,
                                    bill.paidAmount,
                                    bill.isPaid,
                                    bill.currency,
                                    bill.dueDate,
                                    bill.paymentStatus,
                                    bill.createdAt,
                                    bill.barcode
                                )
                            }
                            // The display name is the nickname, or the provider name when the
                            // nickname is empty. For example, nickname "" with provider "Gas"
                            // gives "Gas". A null provider name or a missing provider gives "".
                            val displayName = if (provider != null) {
                                location.nickname.ifEmpty { provider.name } ?: ""
                            } else {
                                ""
                            }
                            LocationModel(
                                location.id,
                                location.name,
                                location.address,
                                location.clientCode,
                                bills,
                                location.providerId,
                                displayName,
                                location.isActive,
                                location.iconRes,
                                provider?.toModel(),
                                location.isHidden
                            )
                        },
                        account.position
                    )
                }
                // The list is assigned once, after every row has been mapped, so observers never
                // see a partly built list.
                target.value = repository.prepareAccounts(accounts)
            }
