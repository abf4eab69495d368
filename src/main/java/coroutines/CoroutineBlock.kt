/*
 * Runs nine different suspend bodies in one continuation object, picked by caseIndex. They are a
 * lifecycle-bound run, a token rewrite under a lock, a session start, a scan of active accounts, a
 * shared upstream launch, a list walk, a back-stack step driven by progress events, a recomposer
 * run and an authorization collection. invoke casts its arguments, has create copy the captured
 * values into a fresh instance with label 0, and drives that copy with invokeSuspend.
 * invokeSuspend reads label to tell a first entry from a resume. Before any call that may suspend,
 * it stores what must survive in the value fields.
 */
package coroutines

import app.coroutines.c0_2
import aa0.d0_2
import aa0.g0_2
import aa0.j1_2
import accounts.Auth0AccountsProvider
import app.pago.background.e_2
import app.pago.background.r_2
import android.app.Application
import androidx.lifecycle.p_2
import androidx.lifecycle.q_2
import androidx.lifecycle.z0_2
import app.auth0.reconnect.Auth0ViewModel
import app.auth0.reconnect.AuthorizeResultCollector
import app.pago.bills.PagoAuth0MultipleAccount
import app.pago.bills.PagoAuth0SingleAccount
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.bills.AccountType
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoToken
import app.pago.networking2.TokenAuthenticator
import d90.h_2
import app.coroutine.b1_2
import app.coroutine.k0_2
import app.coroutine.m0
import app.coroutine.t0_2
import f90.j_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import n90.f_2
import net.ralmero.h0_2
import p8.k
import r8.i_2
import tokens.TokenService
import app.util5.ld_2
import x1.a1_2
import x1.a3_2
import x1.b2_2
import x1.c1_2
import x1.c2_2
import x1.i1_2
import x1.u_2
import x1.v0_2
import x1.w0_2
import x1.z1_2
import app.lazy.t_2

/**
 * Several suspend lambda bodies sharing one class. [caseIndex] selects the body,
 * [label] is the resume point and the value fields hold captured and spilled state.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    completion: Continuation<*>?,
    caseIndex: Int,
) : j_2(2, completion), f_2 {

    /**
     * Selects the body that create and invokeSuspend run, and is copied into each instance create
     * makes. Values 0 to 7 have their own branch, and any other value runs the authorization body
     * (8).
     */
    @JvmField
    val caseIndex: Int = caseIndex

    /**
     * Resume point: 0 on first entry, then set to 1 (or 2 in case 5) just before a call that may
     * suspend. Any other value on entry makes the body throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Cases 0, 2, 6 and 7 keep the argument given to create here. Cases 1, 3, 5, 6 and 7 overwrite
     * it with state spilled across a suspension, such as the mutex in case 1 or the job in case 7.
     */
    @JvmField
    var firstValue: Any? = first

    /**
     * Captured at construction; cases 1, 3, 5 and 7 reuse it to hold spilled state while
     * suspended.
     */
    @JvmField
    var secondValue: Any? = second

    /**
     * Captured at construction; case 5 stores create's argument here, and cases 1, 3 and 5 reuse
     * it for spilled state.
     */
    @JvmField
    var thirdValue: Any? = third

    /**
     * Captured at construction; only case 3 overwrites it, with the AccountModel whose check is in
     * flight.
     */
    @JvmField
    var fourthValue: Any? = fourth

    /**
     * The only value field that is never reassigned, so it keeps the value given at construction.
     */
    @JvmField
    val fifthValue: Any? = fifth

    /**
     * Leaves firstValue null so create can fill it with the invoke argument after construction.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(null, second, third, fourth, fifth, completion, caseIndex)

    /**
     * Used by cases 1 and 5, whose bodies read their captured values only from fourthValue and
     * fifthValue.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(null, null, null, fourth, fifth, completion, caseIndex)

    /**
     * Fixes caseIndex to 3 and puts the provider in fifthValue, the only field case 3 reads on
     * first entry.
     */
    constructor(
        accountsProvider: Auth0AccountsProvider,
        completion: Continuation<*>?,
    ) : this(null, null, null, null, accountsProvider, completion, 3)

    /**
     * Fixes caseIndex to 7 and puts recomposer, block and argument in thirdValue, fourthValue and
     * fifthValue, leaving firstValue for the scope create stores.
     */
    constructor(
        recomposer: c2_2,
        block: b2_2,
        blockArgument: w0_2,
        completion: Continuation<*>?,
    ) : this(null, null, recomposer, block, blockArgument, completion, 7)

    /**
     * Builds a new instance carrying this one's captured values cast to their expected types, so a
     * wrong type fails here with ClassCastException. The value argument goes to the field its body
     * reads; cases 1, 3, 4 and 8 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (caseIndex) {
            0 -> {
                val block = CoroutineBlock(
                    secondValue as q_2,
                    thirdValue as p_2,
                    fourthValue as h_2,
                    fifthValue as da0.h_2,
                    completion,
                    0,
                )
                // Assigned after construction because the four-value constructor passes null for
                // firstValue.
                block.firstValue = value
                return block
            }
            1 -> return CoroutineBlock(fourthValue as TokenAuthenticator, fifthValue as h0_2, completion, 1)
            2 -> {
                val block = CoroutineBlock(
                    secondValue as g1.m1_2,
                    thirdValue as g1.g_2,
                    fourthValue as g1.c_2,
                    fifthValue as j1_2,
                    completion,
                    2,
                )
                block.firstValue = value
                return block
            }
            3 -> return CoroutineBlock(fifthValue as Auth0AccountsProvider, completion)
            // Case 4 copies all five fields unchanged, firstValue included, because its body reads
            // the holder from there and takes nothing from the argument.
            4 -> return CoroutineBlock(
                firstValue as ne.c_2,
                secondValue as m0,
                thirdValue as Application,
                fourthValue as bi.f_2,
                fifthValue as e_2,
                completion,
                4,
            )
            5 -> {
                val block = CoroutineBlock(fourthValue as List<*>, fifthValue as ArrayList<*>, completion, 5)
                // Case 5 keeps the argument in thirdValue, and the body returns it unchanged when
                // the captured list is empty.
                block.thirdValue = value
                return block
            }
            6 -> {
                val block = CoroutineBlock(
                    secondValue as i_2,
                    thirdValue as a1_2,
                    fourthValue as c1_2,
                    fifthValue as c1_2,
                    completion,
                    6,
                )
                block.firstValue = value
                return block
            }
            7 -> {
                val block = CoroutineBlock(thirdValue as c2_2, fourthValue as b2_2, fifthValue as w0_2, completion)
                block.firstValue = value
                return block
            }
            else -> return CoroutineBlock(
                firstValue as Auth0ViewModel,
                secondValue as String,
                thirdValue as String,
                fourthValue as PagoAuth0Account,
                fifthValue as List<*>,
                completion,
                8,
            )
        }
    }

    /**
     * Casts p1 to the receiver type each case expects and p2 to the completion, creates a fresh
     * copy and starts it with t_2.a as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p1 as x1.t1_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        1 -> (create(p1 as d0_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        2 -> (create(p1 as g1.e1_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        3 -> (create(p1 as d0_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        4 -> (create(p1 as d0_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        // Case 5 accepts any receiver type, so p1 is passed without a cast.
        5 -> (create(p1, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        6 -> (create(p1 as da0.h_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        7 -> (create(p1 as d0_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
        else -> (create(p1 as d0_2, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(t_2.a)
    }

    /**
     * Each branch returns either the suspended marker, when a call suspended, or its final value.
     * On a resume, result holds the outcome of the call that suspended, and it goes through ld_2.e
     * before any branch uses it.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                // Case 0 runs a c0_2 block, built from the two captured values and the scope,
                // through z0_2.l with the captured lifecycle and minimum state. A resume at label
                // 1 only checks result and ends with t_2.a.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld_2.e(result)
                } else {
                    ld_2.e(result)
                    val scope = firstValue as x1.t1_2
                    val lifecycle = secondValue as q_2
                    val minActiveState = thirdValue as p_2
                    val collect = c0_2(fourthValue as h_2, fifthValue as da0.h_2, scope, null, 6)
                    label = 1
                    if (z0_2.l(lifecycle, minActiveState, collect, this) === suspended) {
                        return suspended
                    }
                }
                t_2.a
            }
            1 -> {
                // Case 1 rebuilds a rejected request while holding the authenticator's mutex. It
                // decides whether to fetch a new token, rewrites the token header and releases the
                // mutex in finally.
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val mutex: ja0.d_2
                val authenticator: TokenAuthenticator
                val response: h0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    authenticator = thirdValue as TokenAuthenticator
                    response = secondValue as h0_2
                    mutex = firstValue as ja0.d_2
                    ld_2.e(result)
                } else {
                    ld_2.e(result)
                    authenticator = fourthValue as TokenAuthenticator
                    mutex = authenticator.mutex
                    response = fifthValue as h0_2
                    // Mutex, response and authenticator are spilled before mutex.c, so a resume
                    // rereads them from firstValue, secondValue and thirdValue.
                    firstValue = mutex
                    secondValue = response
                    thirdValue = authenticator
                    label = 1
                    if (mutex.c(this) === suspended) {
                        return suspended
                    }
                }
                // The branch's value is the request built by builder.j(), because try is used as
                // an expression here.
                try {
                    val manager = DalraLixManager
                    val pagoToken = manager.pagoToken
                    val pagoTokenKey = manager.pagoTokenKey
                    // The token header value that the rejected request carried.
                    val sentToken = response.a.a(pagoTokenKey)
                    // Only refresh when the rejected request still carried the current token.
                    val accessToken = if (sentToken == manager.pagoTokenPrefix + pagoToken) {
                        // Example: the request carried the prefix plus "old" and the stored token
                        // is still "old", so a token is fetched and stored. If an earlier holder
                        // of the mutex already stored "new", the header no longer matches and
                        // "new" is reused without a fetch.
                        val token: PagoToken = (authenticator.tokenService as TokenService).fetchToken()
                        manager.loadPagoToken(token.accessToken)
                        token.accessToken
                    } else {
                        manager.pagoToken
                    }
                    val builder = response.a.b()
                    // The old header is removed before the new one is added, so the rebuilt
                    // request carries a single token header.
                    builder.K(pagoTokenKey)
                    builder.c(pagoTokenKey, manager.pagoTokenPrefix + accessToken)
                    builder.j()
                } finally {
                    // Released in finally, so a throwing fetchToken does not leave later callers
                    // waiting on the mutex.
                    mutex.k(null)
                }
            }
            // Case 2 sets session.e before calling session.a, so it is already set when the start
            // callback (node, session, job, scope) or the end callback (node, session, config)
            // runs.
            2 -> {
                val config = fourthValue as g1.c_2
                val node = thirdValue as g1.g_2
                val session = secondValue as g1.m1_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld_2.e(result)
                } else {
                    ld_2.e(result)
                    val scope = firstValue as g1.e1_2
                    session.e = g1.g_2.X(node, config)
                    val job = fifthValue as j1_2
                    val onStart = bi.c_2(node, session, job, scope)
                    val onEnd = ah.a_2(node, session, config, 3)
                    label = 1
                    if (session.a(onStart, onEnd, this) === suspended) {
                        return suspended
                    }
                }
                t_2.a
            }
            3 -> {
                // Case 3 keeps only ACTIVE stored accounts and runs the checker on each one in
                // checker.context. Those checked true become a PagoAuth0Account. It returns null
                // for none, a single-account wrapper for one, and a multiple-account wrapper
                // otherwise.
                var provider = fifthValue as Auth0AccountsProvider
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val accounts: MutableCollection<Any?>
                val iterator: Iterator<*>
                var resuming = false
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the iterator, result list and provider come back from their
                    // fields. resuming makes the loop handle result for the account in fourthValue
                    // before advancing.
                    iterator = thirdValue as Iterator<*>
                    accounts = secondValue as MutableCollection<Any?>
                    provider = firstValue as Auth0AccountsProvider
                    resuming = true
                } else {
                    ld_2.e(result)
                    val activeAccounts = ArrayList<Any?>()
                    // The store's accounts are read once on first entry, so later changes to the
                    // store do not affect this scan.
                    for (item in provider.accountsRepository.store.accounts.getValue() as Iterable<*>) {
                        if ((item as AccountModel).accountType == AccountType.ACTIVE) {
                            activeAccounts.add(item)
                        }
                    }
                    accounts = ArrayList()
                    iterator = activeAccounts.iterator()
                }
                // Accounts whose check fails with an exception are skipped; cancellation is rethrown.
                while (true) {
                    val model: AccountModel
                    val checked: Any?
                    if (resuming) {
                        resuming = false
                        model = fourthValue as AccountModel
                        checked = try {
                            ld_2.e(result)
                            result
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            continue
                        }
                    } else {
                        if (!iterator.hasNext()) {
                            val list = accounts as List<*>
                            // Example: three active accounts whose checks return true, false and
                            // throw leave one account, giving PagoAuth0SingleAccount. Two true
                            // results give PagoAuth0MultipleAccount holding both.
                            return if (!list.isEmpty()) {
                                if (list.size == 1) {
                                    PagoAuth0SingleAccount(a90.n_2.A(list) as PagoAuth0Account)
                                } else {
                                    PagoAuth0MultipleAccount(list)
                                }
                            } else {
                                null
                            }
                        }
                        model = iterator.next() as AccountModel
                        checked = try {
                            val checker = provider.accountChecker
                            // All loop state is spilled before g0_2.I, so a resume continues with
                            // the same account and iterator position.
                            firstValue = provider
                            secondValue = accounts
                            thirdValue = iterator
                            fourthValue = model
                            label = 1
                            g0_2.I(checker.context, r_2(checker, model, null, 17), this)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            continue
                        }
                        // Only a suspended result leaves the method; a value returned directly is
                        // handled in the same pass.
                        if (checked === suspended) {
                            return suspended
                        }
                    }
                    val account: PagoAuth0Account? = try {
                        if (checked as Boolean) {
                            // A failing provider lookup yields null, which drops this account
                            // without ending the scan.
                            val providerModel: FullProviderModel = provider.providers.getFullProvider(model.uri)
                            PagoAuth0Account(
                                model.id,
                                model.username,
                                model.uri,
                                providerModel.providerLogo,
                                providerModel.name,
                            )
                        } else {
                            null
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                    if (account != null) {
                        accounts.add(account)
                    }
                }
            }
            4 -> {
                // Case 4 combines holder.c with the captured source through a transform from ne.b
                // and shares it via t0_2.j. It launches a c0_2 block on holder.a in the sharing's
                // context with a fresh deferred from g0_2.a, then suspends on deferred.r.
                val holder = firstValue as ne.c_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld_2.e(result)
                } else {
                    ld_2.e(result)
                    val state = holder.c
                    val source = secondValue as m0
                    val transform = ne.b(holder, thirdValue as Application, fourthValue as bi.f_2, fifthValue as e_2, null)
                    val combined = k0_2(state, source, transform, 0)
                    val scope = holder.a
                    label = 1
                    val sharing = t0_2.j(combined, 1)
                    val deferred = g0_2.a()
                    val context = sharing.d as h_2
                    val upstream = sharing.b as da0.h_2
                    g0_2.y(scope, context, c0_2(upstream, deferred, null, 7), 2)
                    if (deferred.r(this) === suspended) {
                        return suspended
                    }
                }
                t_2.a
            }
            5 -> {
                // Case 5 walks the captured list, starting its accumulated value from the argument
                // create stored in thirdValue.
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val accumulated: Any?
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = secondValue as Iterator<*>
                        results = thirdValue as MutableList<Any?>
                        ld_2.e(result)
                        accumulated = result
                    } else {
                        accumulated = firstValue
                        iterator = secondValue as Iterator<*>
                        results = thirdValue as MutableList<Any?>
                        ld_2.e(result)
                        if (result as Boolean) {
                            results.add(p5.d_2(1, null))
                            thirdValue = results
                            secondValue = iterator
                            firstValue = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ld_2.e(result)
                    accumulated = thirdValue
                    val items = fourthValue as List<*>
                    results = fifthValue as ArrayList<Any?>
                    iterator = items.iterator()
                }
                // With no items left the accumulated value is returned, which for an empty list is
                // the invoke argument.
                if (!iterator.hasNext()) {
                    return accumulated
                }
                // Elements can never be of the expected type, so every remaining path throws.
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                thirdValue = results
                secondValue = iterator
                firstValue = accumulated
                label = 1
                throw NullPointerException()
            }
            6 -> {
                // Case 6 resets progress to 0, passes the top back-stack entry and the entry
                // beneath it to navigator.b().g, and collects events into a cf.d_2 tied to
                // inProgress and progress. When collection ends it clears inProgress and calls
                // navigator.i with the top entry.
                val progress = thirdValue as a1_2
                val inProgress = fifthValue as c1_2
                val navigator = secondValue as i_2
                val backStack: a3_2 = fourthValue as c1_2
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val entry: k
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = firstValue as k
                    try {
                        // A CancellationException here clears inProgress and returns without
                        // calling navigator.i.
                        ld_2.e(result)
                    } catch (e: CancellationException) {
                        inProgress.setValue(false)
                        return t_2.a
                    }
                } else {
                    ld_2.e(result)
                    val events = firstValue as da0.h_2
                    (progress as i1_2).k(0.0f)
                    // A null result from a90.n_2.J fails here with NullPointerException.
                    entry = (a90.n_2.J(backStack.getValue() as List<*>) as k?)!!
                    navigator.b().g(entry)
                    // Index size - 2 needs at least two entries; with one entry the index is -1
                    // and the access throws. Example: for [A, B, C] previous is B.
                    val previous = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as k
                    navigator.b().g(previous)
                    try {
                        val collector = cf.d_2(inProgress, 8, progress)
                        // Only the entry is spilled; the other values are reread from the
                        // unchanged captured fields on resume.
                        firstValue = entry
                        label = 1
                        if (events.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        inProgress.setValue(false)
                        return t_2.a
                    }
                }
                try {
                    inProgress.setValue(false)
                    navigator.i(entry, false)
                } catch (e: CancellationException) {
                    inProgress.setValue(false)
                }
                t_2.a
            }
            7 -> {
                // Case 7 claims the recomposer for this scope's job, registers an observer, links
                // the running entry into shared state, calls s() on each controller and runs the
                // captured block via g0_2.k. Afterwards it unregisters the observer, releases the
                // job, applies v0_2.b to the running entry and rethrows any failure.
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                val unregister: h2.f_2
                val job: j1_2
                var failure: Throwable? = null
                if (label == 0) {
                    ld_2.e(result)
                    job = g0_2.r((firstValue as d0_2).getCoroutineContext())
                    val recomposer = thirdValue as c2_2
                    // Under recomposer.b_2, checks run in this order: a stored close cause is
                    // thrown as is, a state at or before ShuttingDown throws, and an existing
                    // runner throws. These throws come before the try at the end, so its cleanup
                    // does not run for them.
                    synchronized(recomposer.b_2) {
                        val closeCause = recomposer.d
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.t.getValue() as z1_2).compareTo(z1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.c()
                    }
                    val observer = ah.d_2(thirdValue as c2_2, 26)
                    h2.n_2.f(h2.n_2.a)
                    synchronized(h2.n_2.c) {
                        h2.n_2.h = a90.n_2.N(h2.n_2.h as Collection<*>, observer)
                    }
                    unregister = h2.f_2(observer)
                    val running = (thirdValue as c2_2).x
                    // Link the running entry into the shared state, retrying until the update wins.
                    while (true) {
                        val states = c2_2.y
                        val current = states.getValue() as a2.b
                        var updated = current as d2.b
                        val none = e2.b.a
                        val links = updated.c
                        // If running is already linked, updated stays equal to current and nothing
                        // is written. Empty state makes running both first and last, with none on
                        // both sides. Otherwise the old last entry's next becomes running,
                        // running's previous becomes that entry, and first is kept.
                        if (!links.containsKey(running)) {
                            if (updated.isEmpty()) {
                                val linked = links.a(running, d2.a_2(none, none))
                                updated = d2.b(running, running, linked)
                            } else {
                                val last = updated.b_2
                                val lastLink = links.get(last)!! as d2.a_2
                                val linked = links.a(last, d2.a_2(lastLink.a, running)).a(running, d2.a_2(last, none))
                                updated = d2.b(updated.a, running, linked)
                            }
                        }
                        if (current !== updated && !states.j(current, updated)) {
                            continue
                        }
                        break
                    }
                    var outcome: Any? = null
                    try {
                        val owner = thirdValue as c2_2
                        // Controllers are fetched under the lock, but s() is called on them after
                        // it is released.
                        val controllers = synchronized(owner.b_2) {
                            owner.f()
                        }
                        val size = (controllers as Collection<*>).size
                        for (index in 0 until size) {
                            ((controllers as List<*>)[index] as x1.d0_2 as u_2).s()
                        }
                        val runner = c0_2(fourthValue as b2_2, fifthValue as w0_2, null, 24)
                        firstValue = job
                        secondValue = unregister
                        label = 1
                        // Any Throwable from the controller calls or the first run of the block
                        // lands in failure, so the cleanup below runs before it propagates.
                        outcome = g0_2.k(runner, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    unregister = secondValue as h2.f_2
                    job = firstValue as j1_2
                    try {
                        ld_2.e(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                unregister.a()
                val recomposer = thirdValue as c2_2
                synchronized(recomposer.b_2) {
                    // The job is cleared only while it still owns the recomposer, so a different
                    // job that claimed it is left in place.
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.c()
                }
                v0_2.b((thirdValue as c2_2).x)
                if (failure != null) {
                    // The failure is rethrown only after the observer, job and running entry have
                    // been handled.
                    throw failure
                }
                t_2.a
            }
            else -> {
                // Case 8 builds a source from the repository and provider URI and wraps it with
                // je.b and a b1_2 step. It moves the result to repository.context via t0_2.q and
                // collects it into an AuthorizeResultCollector holding the view model, both
                // strings, the account and the list.
                val viewModel = firstValue as Auth0ViewModel
                val suspended = e90.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ld_2.e(result)
                } else {
                    ld_2.e(result)
                    val repository = viewModel.providerRepository
                    val providerUri = secondValue as String
                    val source = da0.n_2(repository, providerUri, null, 5)
                    val step = b1_2(2, null, 7)
                    val guarded = je.b(source, step, null)
                    val flow = t0_2.q(da0.k(guarded), repository.context)
                    val collector = AuthorizeResultCollector(
                        viewModel,
                        secondValue as String,
                        thirdValue as String,
                        fourthValue as PagoAuth0Account,
                        fifthValue as List<*>,
                    )
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                t_2.a
            }
        }
    }
}
