/*
 * List adapter that shows matchpoint results, one row per item, in one of two layouts chosen by
 * kind. kind 0 uses the all-ranks row; any other value uses the contract-ranks row, which also
 * shows a count of round scores. A new row is inflated, its child views are looked up and checked,
 * and they are stored in a holder set as the view's tag; a recycled row reuses that holder. Each
 * bind highlights the row at highlightIndex, fills rank, contract, formatted row, matchpoints and
 * percentage, and attaches a click listener carrying the adapter and the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MatchpointBoardAdapter extends BaseAdapter {

    public final byte kind;
    
    /**
     * For kind 0 every accessor casts this list to ArrayList, so it must be one for that kind.
     */
    public final List items;
    /**
     * Position drawn with the translucent highlight; a value outside the list highlights no row.
     */
    public final int highlightIndex;
    public final Function1 handler;

    public MatchpointBoardAdapter(final List items,
    							  final int highlightIndex,
    							  final Function1 handler,
    							  final byte kind) {
    	this.kind = kind;
    	this.items = items;
        this.highlightIndex = highlightIndex;
        this.handler = handler;
    }

    @Override
    public final int getCount() {
    	switch(this.kind) {
    		case 0:
    			return ((ArrayList) this.items).size();
    		default:
    			return this.items.size();
    	}
    }

    @Override
    public final Object getItem(final int position) {
    	switch(this.kind) {
    		case 0:
    			return ((ArrayList) this.items).get(position);
    		default:
    			return this.items.get(position);
    	}
    }

    @Override
    public final long getItemId(final int itemId) {
    	switch(this.kind) {
    		case 0:
    		default:
    			return itemId;
    	}
    }

    @Override
    public final View getView(int position, View convertView, final ViewGroup parent) {
    	switch(this.kind) {
    		case 0: {
    			MatchpointRowHolder matchpointRowHolder;
        		
    	        // Only a fresh row is inflated and searched; a recycled convertView already
    	        // carries its holder as its tag.
    	        if (convertView == null) {
    	            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
	        		final View rowView = inflater.inflate(R.layout.matchpoint_board_all_ranks_list_view_row, parent, false);

    	            // Each required child is looked up by ID; if one is missing, Errors.fail is
    	            // called with its resource name and getView returns null.
    	            final ColoredOutlinedSuitTextView contractSectionView = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(rowView, R.id.contract_section_view);
    	            if(contractSectionView == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.contract_section_view)));
    	            	return null;
    	            }
    	            
    	            final TextView textZero = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text0);
    	            if(textZero == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text0)));
    	            	return null;
    	            }

    	            final ColoredOutlinedSuitTextView textOne = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(rowView, R.id.text1);
    	            if(textOne == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text1)));
    	            	return null;
    	            }
    	            
                    final TextView textTwo = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text2);
                    if(textTwo == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text2)));
    	            	return null;
    	            }

                    final TextView textThree = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text3);
                    if(textThree == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text3)));
    	            	return null;
    	            }

    	            final LinearLayout layout = (LinearLayout) rowView;
		            // This layout looks up no text4, so the holder gets the root layout and five
		            // child views through its constructor.
		            final MatchpointRowViews viewsHolder = new MatchpointRowViews(layout, contractSectionView, textZero, textOne, textTwo, textThree, (byte) 10);

	                convertView = layout;
	                matchpointRowHolder = new MatchpointRowHolder(viewsHolder);
                    
	                convertView.setTag(matchpointRowHolder);
	            } else {
	                final Object itemTag = convertView.getTag();
	                
	                // The tag is taken to be the holder set when this row was built; a convertView
	                // from elsewhere would fail the cast.
	                matchpointRowHolder = (MatchpointRowHolder) itemTag;
	            }

	        	// The item is fetched on every bind, so a recycled row shows the result for its
	        	// current position.
	        	final MatchpointResult board1 = (MatchpointResult) ((ArrayList) this.items).get(position);
	        	final MatchpointRowViews viewsHolder = matchpointRowHolder.views;

	        	// Translucent white highlight for the selected row.
	        	final int color1;
	            if (position == this.highlightIndex) {
	                color1 = 0x40FFFFFF;
	            } else {
	                // Non-highlighted rows are set to 0, fully transparent, which also clears a
	                // highlight a recycled row may still carry.
	                color1 = 0;
	            }

                convertView.setBackgroundColor(color1);

		        viewsHolder.text0.setText(String.valueOf(board1.rank));
		        
		        // The row keeps the tricks over (or under) the contract; the contract text wants the tricks taken.
		        final Contract contract1 = new Contract(board1.contract);
		        // With no bid, 0 tricks is passed. E.g. if getTricksNeeded returns 9,
		        // numOvertricks 1 passes 10 and numOvertricks -2 passes 7.
		        SuitRenderer.setContractText(viewsHolder.contractSection, contract1, contract1.bid == null ? 0 : contract1.getTricksNeeded() + board1.numOvertricks, null);

		        viewsHolder.text1.setText(RowFormatter.formatRow(board1));

		        viewsHolder.text2.setText(String.valueOf(board1.matchpoints));

		        // The percentage gets two decimals, e.g. 57.3 becomes "57.30"; String.format uses
		        // the default locale, so the separator may be a comma.
		        Object[] args = {String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(board1.percentMatchpoints)}, 1))};
                viewsHolder.text3.setText(convertView.getContext().getString(R.string.matchpoint_board_contract_ranks_result_percent, args));

                // The listener is set on every bind so a recycled row reports its current result
                // rather than the one it was built for.
                convertView.setOnClickListener(new ClickHandler2(this, board1, (byte) 3));

                return convertView;
    		}
    		default: {
    			MatchpointRowHolder contractHolder;

    	        // Contract-ranks layout: the same steps as above, plus a required text4 view, with
    	        // the holder built empty and filled field by field.
    	        if (convertView == null) {
    	            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    	            final View rowView = inflater.inflate(R.layout.matchpoint_board_contract_ranks_list_view_row, parent, false);

    	            final ColoredOutlinedSuitTextView contractSectionView = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(rowView, R.id.contract_section_view);
    	            if(contractSectionView == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.contract_section_view)));
    	            	return null;
    	            }
    	            
    	            final TextView textZero = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text0);
    	            if(textZero == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text0)));
    	            	return null;
    	            }

    	            final ColoredOutlinedSuitTextView textOne = (ColoredOutlinedSuitTextView) ArrayValidator.findChildViewById(rowView, R.id.text1);
    	            if(textOne == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text1)));
    	            	return null;
    	            }
    	            
                    final TextView textTwo = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text2);
                    if(textTwo == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text2)));
    	            	return null;
    	            }

                    final TextView textThree = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text3);
                    if(textThree == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text3)));
    	            	return null;
    	            }

                    final TextView textFour = (TextView) ArrayValidator.findChildViewById(rowView, R.id.text4);
                    if(textFour == null){
    	            	Errors.fail("Missing required view with ID: ".concat(rowView.getResources().getResourceName(R.id.text4)));
    	            	return null;
    	            }

    	            convertView = (LinearLayout) rowView;
	                final MatchpointRowViews viewsHolder = new MatchpointRowViews();

	                viewsHolder.contractSection = contractSectionView;
	                viewsHolder.text0 = textZero;
	                viewsHolder.text1 = textOne;
	                viewsHolder.text2 = textTwo;
	                viewsHolder.text3 = textThree;
	                viewsHolder.text4 = textFour;

	                contractHolder = new MatchpointRowHolder(viewsHolder);
                    
	                convertView.setTag(contractHolder);
	            } else {
	                final Object itemTag = convertView.getTag();
	                
	                contractHolder = (MatchpointRowHolder) itemTag;
	            }

	        	final MatchpointResult board0 = (MatchpointResult) this.items.get(position);
	        	final MatchpointRowViews viewsHolder = contractHolder.views;

	        	// Translucent white highlight for the selected row.
	        	final int color0;
	            if (position == this.highlightIndex) {
	                color0 = 0x40FFFFFF;
	            } else {
	                color0 = 0;
	            }

                // Setting the colour on every bind, including 0, keeps recycled rows from keeping
                // an old highlight.
                convertView.setBackgroundColor(color0);
                
		        // The row keeps the tricks over (or under) the contract; the contract text wants the tricks taken.
		        final Contract contract0 = new Contract(board0.contract);
		        // Same trick count as the other layout: 0 with no bid, otherwise tricks needed
		        // plus overtricks.
		        SuitRenderer.setContractText(viewsHolder.contractSection, contract0, contract0.bid == null ? 0 : contract0.getTricksNeeded() + board0.numOvertricks, null);
		        
		        viewsHolder.text0.setText(String.valueOf(board0.rank));

		        viewsHolder.text1.setText(RowFormatter.formatRow(board0));

		        viewsHolder.text2.setText(String.valueOf(board0.matchpoints));

		        Object[] args = {String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(board0.percentMatchpoints)}, 1))};
                viewsHolder.text3.setText(convertView.getContext().getString(R.string.matchpoint_board_contract_ranks_result_percent, args));
                
                // text4 shows how many round scores this result holds.
                viewsHolder.text4.setText(String.valueOf(board0.roundScores.size()));

                convertView.setOnClickListener(new ClickHandler2(this, board0, (byte) 4));

                return convertView;
    		}
    	}
    }
}
