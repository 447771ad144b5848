package co.calsatro.android.wal.ui.main.work_activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.calsatro.android.wal.R
import co.calsatro.android.wal.databinding.ActivityWorkBinding
import co.calsatro.android.wal.ui.main.work_fragments.WorkLoadFragment

class WorkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWorkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity keeps the fragment that the fragment manager restored.
        if (savedInstanceState == null) {
            replaceFragment(WorkLoadFragment.newInstance(), addToBackStack = false)
        }
    }

    /**
     * With the default, the first Back press pops this transaction before finishing the activity.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.fragment_container, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
            commit()
        }

    }
}
