// Stand-in for Glide's engine-job listener (package-private in the library): told when a job
// completes or is cancelled.
package oj

interface k {
    fun onEngineJobComplete(job: n_2, key: Any?, resource: Any?)
    fun onEngineJobCancelled(job: n_2, key: Any?)
}
