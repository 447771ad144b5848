/*
 * Drives the slot game under Robolectric through the fragment that OlympusGameActivity placed in
 * fragment_container, reading scores, reel drawables and dialogs from its binding. Tests narrow
 * game.list to fix the symbols, set scores directly to reach edge cases, and advance the main
 * looper two seconds so that a spin settles.
 */
package co.calsatro.android.wal

import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.calsatro.android.wal.databinding.FragmentOlympusGameBinding
import co.calsatro.android.wal.ui.game.OlympusGameActivity
import co.calsatro.android.wal.ui.game.OlympusGameFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {

    private val activity = Robolectric.buildActivity(OlympusGameActivity::class.java).setup().get()
    private val game = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as OlympusGameFragment
    private val screen: FragmentOlympusGameBinding = game.binding

    /**
     * Pairs the player's and Zeus's score texts, in that order.
     */
    private fun scores() = screen.tvYourScore.text.toString() to screen.tvZeusScore.text.toString()

    private fun reels() = listOf(screen.image1, screen.image2, screen.image3)
        .map { shadowOf(it.drawable).createdFromResId }

    /**
     * Clicks start, runs two seconds of posted work and returns the latest dialog, which may be an
     * earlier one if no new dialog opened.
     */
    private fun spin(): AlertDialog? {
        screen.startButton.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun spinTakesTheBetAndLandsOnSymbols() {
        // Both sides start at 200, and every reel shows the wild symbol before any spin.
        assertEquals("200" to "200", scores())
        assertEquals(List(3) { R.drawable.wild }, reels())

        game.list = listOf(R.drawable.element_k, R.drawable.element_q)
        screen.startButton.performClick()
        // The 20-point bet moves from the player to Zeus at the click, before the reels settle:
        // 200-20=180 and 200+20=220.
        assertEquals("180" to "220", scores())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(reels().all { it in game.list })
        assertTrue(screen.startButton.isEnabled)
    }

    @Test
    fun threeAlikeWinAndZeusAtZeroCongratulates() {
        // With only scatter possible, all three reels match. The player ends at 200-20+100=280 and
        // Zeus at 200+20-100=120.
        game.list = listOf(R.drawable.scatter)
        val win = spin()!!
        assertEquals("YOU WIN 100 points!", win.message())
        assertEquals("280" to "120", scores())
        win.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Zeus holds 100 after the bet, so the 100-point win takes him to 0 and the player to
        // 280-20+100=360.
        game.zeusScore = 80
        val end = spin()!!
        assertEquals("360" to "0", scores())
        assertTrue(end.message().startsWith("YOU WIN!"))
        assertEquals("CONGRATULATION", end.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun spentBalanceLosesAndYesResetsAndNoCloses() {
        // With a zero balance, the click shows the losing dialog at once instead of spinning.
        game.yourScore = 0
        screen.startButton.performClick()
        val lose = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(lose.message().startsWith("YOU LOSE!"))

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // No bet taken, so the reels don't turn and nothing is paid
        assertEquals(List(3) { R.drawable.wild }, reels())
        assertEquals(lose, ShadowDialog.getLatestDialog())
        lose.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("200" to "200", scores())
        assertTrue(screen.startButton.isEnabled)

        game.yourScore = 0
        screen.startButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
