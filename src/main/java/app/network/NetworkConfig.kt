package app.network

import input.InputViewDelegate

/**
 * The object the Koin module builds once (AppDefinitions 10, registered under this class as in the
 * first commit) around an input.InputViewDelegate. No file reads it or says more of its members.
 */
class NetworkConfig(val delegate: InputViewDelegate)
