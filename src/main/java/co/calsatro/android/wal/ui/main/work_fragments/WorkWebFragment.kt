/*
 * Shows a landing link in a WebView and stores it. newInstance puts the link into the fragment's
 * arguments, and onViewCreated reads it back. It then loads the link with JavaScript on and saves
 * it through OlympusRepo, so a later start can open it straight away.
 */
package co.calsatro.android.wal.ui.main.work_fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import co.calsatro.android.wal.databinding.FragmentWorkWebBinding
import co.calsatro.android.wal.repository.OlympusRepo

class WorkWebFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentWorkWebBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWorkWebBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty link, which is still loaded and saved.
        // OlympusModel.isSaved then reports false for it.
        val link = requireArguments().getString(LINK).orEmpty()
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // Pages that the landing opens stay inside this WebView
            webViewClient = WebViewClient()
            loadUrl(link)
        }
        OlympusRepo(requireContext()).saveLink(link)
    }

    companion object {
        private const val LINK = "link"

        @JvmStatic
        fun newInstance(link: String) = WorkWebFragment().apply {
            arguments = Bundle().apply { putString(LINK, link) }
        }
    }
}
