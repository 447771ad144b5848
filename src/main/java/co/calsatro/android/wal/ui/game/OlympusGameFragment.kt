/*
 * Runs a three-reel slot game in which the player's score and a "Zeus" score trade points. A click
 * on the start button goes through betScore, which either takes the bet and starts anim or, when
 * the bet cannot be covered, opens showResultDialog. anim flips the reels in two sequential
 * halves: the first picks random images, and the second checks for a triple match, pays the prize
 * and opens the dialog. The scores are fields shared by all these steps, and the dialog's buttons
 * either restart through refreshGame or finish the activity.
 */
package co.calsatro.android.wal.ui.game

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.calsatro.android.wal.R
import co.calsatro.android.wal.databinding.FragmentOlympusGameBinding

class OlympusGameFragment : Fragment() {

    companion object {
        fun newInstance() = OlympusGameFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Assigned in onCreateView, so every method here relies on the view having been created first.
     */
    lateinit var binding: FragmentOlympusGameBinding
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    private lateinit var imageView3: ImageView

    /**
     * With a start of 200 and a bet of 20, the player can lose ten spins in a row before a bet can
     * no longer be covered.
     */
    private val startValue = 200
    private val betValue = 20
    val winPrize = 100

    /**
     * Each reel draws from this pool; the wild image set by refreshGame is not in it.
     */
    var list = listOf(R.drawable.element_k, R.drawable.element_q, R.drawable.scatter)

    /**
     * Each bet moves 20 points from the player to Zeus and each win moves 100 back, so after a
     * reset the two scores always add up to 400.
     */
    var zeusScore = startValue
    var yourScore = startValue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentOlympusGameBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    //Главная игровая функция
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Отображаем начальные значения результата игры
        binding.apply {
            tvZeusScore.text = zeusScore.toString()
            tvYourScore.text = yourScore.toString()
        }

        // дублируем изображения для удобства работы
        imageView1 = binding.image1
        imageView2 = binding.image2
        imageView3 = binding.image3

        // Called only after the image views are bound, because it writes to them and to the score
        // labels.
        refreshGame()

        // Запускаем анимацию по нажатию кнопки
        binding.startButton.setOnClickListener {
            // The spin starts, and the button turns off, only once the bet is taken; the bet is
            // shown before the reels stop. The win check comes later, when the second animation
            // part ends.
            betScore()
            binding.tvYourScore.text = yourScore.toString()
            binding.tvZeusScore.text = zeusScore.toString()
        }
    }

    // Сбрасываем изображения и счёт к начальным значениям
    private fun refreshGame() {
        imageView1.setImageResource(R.drawable.wild)
        imageView2.setImageResource(R.drawable.wild)
        imageView3.setImageResource(R.drawable.wild)

        yourScore = startValue
        zeusScore = startValue

        binding.tvYourScore.text = yourScore.toString()
        binding.tvZeusScore.text = zeusScore.toString()
    }

    //Производим расчет изменения значений для каждой итерации игры
    private fun betScore() {
        // yourScore only moves in steps of 20 and 100 from 200 and never goes below zero, so when
        // this check fails it is 0 and the dialog takes its lose branch. For example, at 20 the
        // bet is taken and leaves 0, and the next click ends the game.
        if (yourScore - betValue >= 0) {
            yourScore -= betValue
            zeusScore += betValue
            binding.startButton.isEnabled = false
            anim()
        } else {
            showResultDialog()
        }
    }

    //Создаем диалоговое окно с поздравлением или оповещение об окончании игры
    fun showResultDialog() {
        val dialog = AlertDialog.Builder(requireContext()).apply {
            // Zeus reaches zero only through wins: three winning spins take it from 200 to 120, 40
            // and then -40, which opens the win branch.
            if (yourScore <= 0) {
                setMessage("YOU LOSE!\nTRY AGAIN?")
                setPositiveButton("YES") { _, _ -> refreshGame() }
                setNegativeButton("NO") { _, _ -> requireActivity().finish() }
            } else if (zeusScore <= 0) {
                setTitle("CONGRATULATION")
                setMessage("YOU WIN!\nTRY AGAIN?")
                setPositiveButton("YES") { _, _ -> refreshGame() }
                setNegativeButton("NO") { _, _ -> requireActivity().finish() }
            } else {
                // Reached after an ordinary match while both scores stay positive, so play
                // continues after OK.
                setMessage("YOU WIN $winPrize points!")
                setPositiveButton("OK") { _, _ ->
                    if (zeusScore <= 0) {
                        zeusScore = 0
                        showResultDialog()
                    }
                    binding.tvYourScore.text = yourScore.toString()
                    binding.tvZeusScore.text = zeusScore.toString()
                }
            }
            // A finished game can't be dismissed without a button, so it always ends in a restart
            // or in closing the activity.
            setCancelable(false)
        }
        dialog.show()
    }

    //Создаем анимацию для изображений
    private fun anim(): Animator {
        // The end of the first half writes these values and the end of the second half reads them,
        // which works because the set plays the halves in order.
        var element1: Int = 0
        var element2: Int = 0
        var element3: Int = 0

        //первая часть анимации
        val animatorPart1 = ValueAnimator.ofFloat(0f, 1f).apply {
            // The first half squeezes the reels from full width to zero, so the images are swapped
            // while the reels are invisible.
            addUpdateListener { animation ->
                binding.startButton.isEnabled = false
                val value = animation.animatedValue as Float
                binding.cdv1.scaleX = 1 - value
                binding.cdv2.scaleX = 1 - value
                binding.cdv3.scaleX = 1 - value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    //Выбираем случайное изображение для каждого экрана
                    element1 = list.shuffled().first()
                    binding.image1.setImageResource(element1)
                    element2 = list.shuffled().first()
                    binding.image2.setImageResource(element2)
                    element3 = list.shuffled().first()
                    binding.image3.setImageResource(element3)
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        //Вторая часть анимации
        val animatorPart2 = ValueAnimator.ofFloat(1f, 0f).apply {
            // Counting from 1 down to 0 makes scaleX grow back from 0 to 1, which reopens the
            // reels with the new images.
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.cdv1.scaleX = 1 - value
                binding.cdv2.scaleX = 1 - value
                binding.cdv3.scaleX = 1 - value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    //Считаем результат игры
                    if (element1 == element2 && element1 == element3) {
                        yourScore += winPrize
                        zeusScore -= winPrize
                        binding.tvYourScore.text = yourScore.toString()
                        binding.tvZeusScore.text = zeusScore.toString()
                        showResultDialog()
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        //Соединяем все части анимации
        return AnimatorSet().apply {
            // An AnimatorSet's duration applies to each child, so each half takes 500 ms and a
            // spin lasts one second.
            playSequentially(animatorPart1, animatorPart2)
            duration = 500L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // The button is re-enabled only after both halves finish, so a new bet can't
                    // start during a spin.
                    binding.startButton.isEnabled = true
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
            .also { it.start() }
    }

}
