/*
 * On creation, picks the link to show and replaces itself in fragment_container with a
 * WorkWebFragment for it. If OlympusRepo reports a saved link, that link opens at once; otherwise
 * the fragment observes the url built by WorkViewModel.
 */
package co.calsatro.android.wal.ui.main.work_fragments

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.calsatro.android.wal.R
import co.calsatro.android.wal.repository.OlympusRepo
import co.calsatro.android.wal.ui.main.view_model.WorkViewModel
import kotlinx.coroutines.launch

class WorkLoadFragment : Fragment(R.layout.fragment_work_load) {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the view model and its link-building work outlive this
        // fragment.
        val viewModel = ViewModelProvider(requireActivity()).get(WorkViewModel::class.java)
        val repo = OlympusRepo(requireContext())

        lifecycleScope.launch {
            val olympusModel = repo.olympusModel()

            if (!olympusModel.isSaved()){
                // No saved link yet: wait for the view model to build one
                viewModel.url.observe(requireActivity()) {
                    Log.d("flows2", it)
                    openWeb(this@WorkLoadFragment, it)
                }
            } else {
                olympusModel.apply {
                    Log.d("flows3", link)
                    openWeb(this@WorkLoadFragment, link)
                }

            }
        }


    }



    private fun openWeb(fragment: WorkLoadFragment, link: String) {
        val web = WorkWebFragment.newInstance(link)
        // The transaction is not added to the back stack, so Back does not return to this loading
        // fragment.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, web)
            .commit()
    }

    companion object {

        @JvmStatic
        fun newInstance() = WorkLoadFragment().apply {
            // An empty arguments bundle; nothing here reads from it.
            arguments = Bundle()
        }
    }
}
