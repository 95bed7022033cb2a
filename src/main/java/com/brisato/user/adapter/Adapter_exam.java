/*
 * Shows exam questions in a ViewPager, one page per Question, built from the list passed to the
 * constructor. Each page shows the question text in one of two languages, chosen by a flag, along
 * with its number, its positive and negative marks, and its options in a vertical list driven by
 * Adapetr_option. Picking an option reports to the caller's OnClickInterface and marks that
 * question answered in the shared list. Calling update changes the flag. Pages get rebuilt in the
 * new language because getItemPosition returns POSITION_NONE.
 */
package com.brisato.user.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisato.user.R;
import com.brisato.user.paperpojo.Question;
import com.brisato.user.utils.CommonHelper;
import com.brisato.user.utils.OnClickInterface;

import java.util.List;

public class Adapter_exam extends PagerAdapter {
    private  int count=0;
    private List<Question> questionLits;
    /**
     * True selects getQuestion, false selects getQuestion_hi. The same flag is handed to each
     * page's option adapter.
     */
    private boolean LANGUAGE_SELECT;
    private Context context;
    LayoutInflater inflater;
    private OnClickInterface adapterClick;

    public Adapter_exam(boolean LANGUAGE_SELECT, List<Question> questionLits, Context context, OnClickInterface onItemClickListener) {

        this.questionLits = questionLits;
        this.LANGUAGE_SELECT = LANGUAGE_SELECT;
        this.context = context;
        this.adapterClick=onItemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the flag. Pages already on screen keep their old text until the caller notifies
     * a data change, which makes the pager recreate them.
     */
    public void update(boolean language_select){
        this.LANGUAGE_SELECT=language_select;
    }
    @Override
    public int getCount() {
        return questionLits.size();
    }
    /**
     * Empties the caller's own list, because the constructor kept that reference and not a copy.
     * Nulls the field afterwards, so the adapter must not be used again.
     */
    public void release(){
        questionLits.clear();
        questionLits=null;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
          Question data=questionLits.get(position);
        ViewGroup viewGroup= (ViewGroup) inflater.inflate(R.layout.view_exam, container, false);
        if (LANGUAGE_SELECT){
            TextView tv=viewGroup.findViewById(R.id.txt_title);
            // Question text is HTML. It is rendered with CommonHelper's tag handler passed to
            // Html.fromHtml.
            tv.setText(Html.fromHtml(data.getQuestion(), null, new CommonHelper.UlTagHandler()));
        }else {
            TextView tv=viewGroup.findViewById(R.id.txt_title);
            tv.setText(Html.fromHtml(data.getQuestion_hi(), null, new CommonHelper.UlTagHandler()));
        }
        ImageView iv_bookmark=viewGroup.findViewById(R.id.iv_unmark);
        TextView txt_qcount=viewGroup.findViewById(R.id.txt_qcount);
        // Position is zero-based, so page 0 shows "Q.1".
        txt_qcount.setText("Q."+(position+1));
        TextView pos=viewGroup.findViewById(R.id.txt_pmark);
        pos.setText("+"+data.getCorrect_marks());
        TextView neg=viewGroup.findViewById(R.id.txt_nmark);
        neg.setText("-"+data.getNegative_marks());
        RecyclerView rv=viewGroup.findViewById(R.id.rv_answer);
        rv.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        List options=data.getOption();
        // position1 is the tapped option index and position is this page's index, sent as text.
        // For example, option 2 on page 4 calls position(2, "4").
        Adapetr_option option_adapter=new Adapetr_option(LANGUAGE_SELECT,context,options, (position1, text) -> {
            adapterClick.position(position1,position+"");
            questionLits.get(position).setAnswerd(true);
        });
        rv.setAdapter(option_adapter);

        // The page must be added to the container and the same object returned, since
        // isViewFromObject matches by identity.
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every page as changed, so notifyDataSetChanged rebuilds them all.
        return POSITION_NONE;
    }
}
