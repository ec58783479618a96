/*
 * Shows the written steps of one of four routines, chosen by an integer id, as a detail text above
 * a list of step rows. newInstance packs the id and a message into the fragment's arguments, and
 * onCreateView reads them back. onCreateView also recolours two tab views that the host activity
 * must already hold. It then builds parallel arrays of step names and drawable ids, which
 * AsanStepsListAdapter turns into rows. The arguments must be set through newInstance before the
 * view is created, because onCreateView reads them without checks.
 */
package com.welraria.practiceyoga.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welraria.practiceyoga.R;
import com.welraria.practiceyoga.adapter.AsanStepsListAdapter;

public class AsanFragment extends Fragment{



        /**
         * Argument key for the message. The id travels under the literal key "Asan_Id", which
         * onCreateView must read with the same spelling.
         */
        public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
        ListView listView;
        /**
         * Factory used by the pager adapter. Putting both values in the arguments bundle lets the
         * framework hand them back if it recreates the fragment.
         */
        public static final AsanFragment newInstance(int asanId, String message)
        {
            AsanFragment f = new AsanFragment();
            Bundle bdl = new Bundle(1);
            bdl.putString(EXTRA_MESSAGE, message);
            bdl.putInt("Asan_Id",asanId);
            f.setArguments(bdl);
            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            String message = getArguments().getString(EXTRA_MESSAGE);
            int asanId = getArguments().getInt("Asan_Id");
            View v = inflater.inflate(R.layout.asan_steps_fragment,container,false);
            TextView messageTextView = (TextView) v.findViewById(R.id.textView);
            // These tab views are looked up in the activity, not in this fragment's layout, so the
            // host must have them inflated before this view is created. The steps tab gets the
            // card colour and the video tab the steps colour. AsanVideoFragment sets the reverse,
            // so whichever page last built its view decides how the tabs look.
            TextView asanStepTextView = (TextView)getActivity().findViewById(R.id.tab_steps);
            TextView asanStepVideoView = (TextView)getActivity().findViewById(R.id.tab_video);
            asanStepTextView.setBackgroundColor(getResources().getColor(R.color.yoga_card_clr));
            asanStepVideoView.setBackgroundColor(getResources().getColor(R.color.yoga_asan_steps_clr));
            int[] asanImages = null;
            String[] asanNames = null;
            // Ids 0 to 3 each replace the passed message with the routine's detail text and fill
            // the names and images index by index. The adapter counts rows from the names, so for
            // id 0 the 13 images against 12 names give 12 rows and the 13th image is never shown.
            if(asanId ==0)
            {
                message = getResources().getString(R.string.asan_suryanamaskar_in_detail);
                // After the eighth picture the images repeat in reverse. A row's picture comes
                // from its position, so the ninth row shows surya_namaskar6 again.
                asanImages = new int[]{R.drawable.surya_namaskar1, R.drawable.surya_namaskar2, R.drawable.surya_namaskar3, R.drawable.surya_namaskar4, R.drawable.surya_namaskar5,
                        R.drawable.surya_namaskar6, R.drawable.surya_namaskar7, R.drawable.surya_namaskar8, R.drawable.surya_namaskar6, R.drawable.surya_namaskar4,
                        R.drawable.surya_namaskar3, R.drawable.surya_namaskar2, R.drawable.surya_namaskar1};
                asanNames = new String[]{getResources().getString(R.string.suryanamaskar_one), getResources().getString(R.string.suryanamaskar_two), getResources().getString(R.string.suryanamaskar_three),
                        getResources().getString(R.string.suryanamaskar_four), getResources().getString(R.string.suryanamaskar_five), getResources().getString(R.string.suryanamaskar_six),
                        getResources().getString(R.string.suryanamaskar_seven), getResources().getString(R.string.suryanamaskar_eight), getResources().getString(R.string.suryanamaskar_nine),
                        getResources().getString(R.string.suryanamaskar_ten), getResources().getString(R.string.suryanamaskar_eleven), getResources().getString(R.string.suryanamaskar_tweleve)};

            }
            else if(asanId == 1)
            {
                message = getResources().getString(R.string.asan_anlomvilom_in_detail);
                asanImages = new int[]{R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5,
                        R.drawable.v6};
                asanNames = new String[] {getResources().getString(R.string.anlomvilom_one), getResources().getString(R.string.anlomvilom_two), getResources().getString(R.string.anlomvilom_three),
                        getResources().getString(R.string.anlomvilom_four), getResources().getString(R.string.anlomvilom_five), getResources().getString(R.string.anlomvilom_six)};
            }
            else if(asanId == 2)
            {
                message = getResources().getString(R.string.asan_kapalbhati_in_detail);
                // The first row has its own picture, and rows two to seven all share kapalbhati1.
                asanImages = new int[]{R.drawable.kapalbhati, R.drawable.kapalbhati1, R.drawable.kapalbhati1,
                        R.drawable.kapalbhati1, R.drawable.kapalbhati1, R.drawable.kapalbhati1, R.drawable.kapalbhati1};
                asanNames = new String[] {getResources().getString(R.string.kapalbhati_one), getResources().getString(R.string.kapalbhati_two), getResources().getString(R.string.kapalbhati_three),
                        getResources().getString(R.string.kapalbhati_four), getResources().getString(R.string.kapalbhati_five), getResources().getString(R.string.kapalbhati_six),
                        getResources().getString(R.string.kapalbhati_seven)};
            }
            else if(asanId == 3)
            {
                message = getResources().getString(R.string.asan_udgeeth_in_detail);
                asanImages = new int[]{R.drawable.udgeeth, R.drawable.udgeeth1, R.drawable.udgeeth2,
                        R.drawable.udgeeth1, R.drawable.udgeeth2};
                asanNames = new String[] {getResources().getString(R.string.udgeeth_one), getResources().getString(R.string.udgeeth_two), getResources().getString(R.string.udgeeth_three),
                        getResources().getString(R.string.udgeeth_four), getResources().getString(R.string.udgeeth_five)};
            }
            messageTextView.setText(message);
            listView = (ListView) v.findViewById(R.id.asan_steps_list);
            // A new adapter is built on each view creation, so the list always matches the id held
            // in the arguments.
            listView.setAdapter(new AsanStepsListAdapter(getActivity(), asanNames, asanImages));

            return v;

        }

    }
