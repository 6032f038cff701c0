/*
 * Hosts the sign-up flow by setting the inflated layout as content and adding a new SignUpFragment
 * into nav_host.
 */
package br.com.drarerio.features.login.activity

import android.os.Bundle
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.RegisterNewUserActivityBinding
import br.com.drarerio.features.login.fragment.SignUpFragment

class SignUpActivity : BaseActivity() {
    /**
     * Unsynchronised lazy; it is first read in onCreate, on the main thread.
     */
    private val binding: RegisterNewUserActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        RegisterNewUserActivityBinding.inflate(layoutInflater)
    }

    // Companion
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // nav_host must already be in the content view, so setContentView has to run before this
        // transaction.
        supportFragmentManager.beginTransaction().add(
            R.id.nav_host,
            SignUpFragment.newInstance()
        ).commit()
    }
}
