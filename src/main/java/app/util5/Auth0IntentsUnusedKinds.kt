// NOT BUILT (README "Left out of the build"): Auth0Intents.criStateHolder, moved here verbatim.
// Nothing in the tree calls it, and it names classes declared nowhere (app.flow.StateHolder with a
// (String, Int, FreemiumRepository) constructor, app.freemium.domain.CriStep,
// FreemiumRepository.freemiumATokenHandlerUseCase) whose behaviour no code shows.
package app.util5

import app.flow.StateHolder
import app.freemium.domain.CriStep
import app.freemium.domain.FreemiumRepository

object Auth0IntentsUnusedKinds {
    fun criStateHolder(criRepository: CriStep): StateHolder {
        // Throws ClassCastException unless the given CriStep is also a FreemiumRepository.
        val freemiumRepository = criRepository as FreemiumRepository
        val uriDomain = freemiumRepository.freemiumATokenHandlerUseCase.freemiumUriDomain(false)
        return StateHolder(uriDomain, 4, freemiumRepository)
    }
}
