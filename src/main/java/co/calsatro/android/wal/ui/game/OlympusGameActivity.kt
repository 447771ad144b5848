/*
 * Hosts the game screen: the activity inflates its layout and, on a first creation only, puts a
 * new OlympusGameFragment into fragment_container, where GameScreenTest looks it up by that id.
 */
package co.calsatro.android.wal.ui.game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.calsatro.android.wal.R
import co.calsatro.android.wal.databinding.ActivityOlympusGameBinding

class OlympusGameActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOlympusGameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOlympusGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A recreated activity keeps the fragment that the fragment manager restored.
        if (savedInstanceState == null) {
            // Using replace rather than add leaves a single fragment in the container even when
            // one is already there.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, OlympusGameFragment.newInstance())
                .commit()
        }
    }
}
