/*
 * Shows notifications in a list inside the dashboard screen. newInstance puts two strings into the
 * arguments bundle, and onCreate reads them back into param1 and param2. onCreateView inflates the
 * view binding. onViewCreated then sets the host activity's title, builds a fixed list of eight
 * identical notification entries and hands it to NotificationsAdapter on a vertical RecyclerView.
 */
package com.lorritec.android.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorritec.android.R
import com.lorritec.android.adapters.NotificationsAdapter
import com.lorritec.android.databinding.FragmentNotificationsBinding
import com.lorritec.android.eventsdashboard.MainDashboardActivity
import com.lorritec.android.models.NotificationModel

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NotificationsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NotificationsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * only onViewCreated and later callbacks may use it.
     */
    private lateinit var  databinding: FragmentNotificationsBinding
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        databinding = FragmentNotificationsBinding.inflate(inflater,container,false)
        // Passing false for attach leaves adding the view to container to the fragment manager;
        // the returned root becomes the fragment's view.
        return databinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment.
        var mainDashboardActivity = activity as MainDashboardActivity
        mainDashboardActivity.setThisTitle(getString(R.string.notifications_cap))
        var notificationslist: List<NotificationModel> = listOf(NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            NotificationModel("Organizer", "The sample message", "10:00 PM"),
            )

        // The adapter also receives the parent fragment manager along with the list.
        var adapter = NotificationsAdapter(parentFragmentManager,notificationslist)
        // A RecyclerView without a layout manager lays out no items; this one stacks them
        // vertically.
        databinding.notificationsRecyclerview.layoutManager = LinearLayoutManager(context)
        databinding.notificationsRecyclerview.adapter = adapter
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NotificationsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotificationsFragment().apply {
                // The arguments bundle is restored when the fragment is recreated, so onCreate
                // reads the same values again.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
