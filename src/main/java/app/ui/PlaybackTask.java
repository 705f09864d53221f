package app.ui;

import rus.data.Entry;
import rus.data.WordStore;

/** 
 * Runnable that drives auto-play, fading each entry in and out in turn
 */
final class PlaybackTask implements Runnable
{
		/**
		 * The view this task animates; every label, alpha value, delay and state read goes through
		 * it.
		 */
		final FadeView owner;
		
		PlaybackTask(FadeView v)
		{
			owner = v;
		}
		
		 /**
		  * waits for given # of milliseconds, returning early if the view state changes
		  * @param delay the amount of time to wait, in milliseconds
		  * @return the view state: 0 normal, 1 next, -1 previous, 2 dead
		  */
		private final int awaitState(int delay)
		{
			int i;
			
			// A zero delay only samples the state once instead of calling pause(0) ten times.
			if (delay == 0)
				return owner.getState();
			// The delay is split into ten slices so a state change is seen within a tenth of it.
			// For example, 2000 ms polls every 200 ms. Integer division drops the remainder, so
			// delays under 10 pause 0 each slice.
			for (i=0; i<10; i++)
			{
				owner.pause(delay/10);
				if (owner.getState() != 0)
					return owner.getState();
			}
			// The state is read again so a change during the last slice is still reported.
			return owner.getState();
		}

		/**
		 * entry point for thread execution
		 */
		public final void run()
		{
			Entry e = null;
			// index is the position of the shown entry in owner.items. After every step the state
			// is mapped the same way: 2 ends the thread, -1 steps back but never below 0, 1 skips
			// ahead and 0 carries on.
			int	i, index = 0;
			String inf = null, outf = null;
			
			while (!owner.stopRequested)
			{
				if (index >= owner.items.size())
				{
					index = 0;
					// A Refresher starts on each wrap to the first entry, and only when neither
					// endlessLoop nor preview (which always loops) is set.
					if (!owner.endlessLoop && !owner.preview)
					{
						Refresher r = new Refresher(PlaybackTask.this);
						r.start();
					}
				}
				e = (Entry) owner.items.get(index);
				// Labels 0 and 1 are cleared first so text from the previous entry is never drawn
				// with the new fields.
				owner.labels[0] = null;
				owner.labels[1] = null;
				owner.labels[2] = WordStore.getEntryField(e, 5);
				owner.labels[3] = WordStore.getEntryField(e, 4);
				owner.labels[4] = WordStore.getEntryField(e, 3);
				
				// update values
				if (owner.direction == 0)
				{
					// direction 0 shows field 1 first and field 2 second. Any other value swaps
					// them.
					inf = WordStore.getEntryField(e, 1);
					outf = WordStore.getEntryField(e, 2);
				}
				else
				{
					inf = WordStore.getEntryField(e, 2);
					outf = WordStore.getEntryField(e, 1);
				}
				
				owner.labels[0] = inf;
				
				// fade in fade view
				switch (i=owner.fadeAll(0, true))
				{
					case 2:
						return;
                        
                    case -1:
                        // pendingState is cleared before index moves, so the request counts as
                        // handled.
                        owner.pendingState = 0;
                        index = (index - 1 >= 0)  ?  index - 1  :  0;
                        continue;
                    
                    case 1:
                        owner.pendingState = 0;
                        ++index;
                        continue;
				}
				
				// wait for the appropriate delay
                switch (i=awaitState((owner.direction == 0) ? owner.russianDuration:owner.germanDuration))
				{
					case 2:
						return;
                        
                    case -1:
                        owner.pendingState = 0;
                        index = (index - 1 >= 0)  ?  index - 1  :  0;
                        continue;
                    
                    case 1:
                        owner.pendingState = 0;
                        ++index;
                        continue;
				}
				
				// fade in word
				owner.labels[1] = outf;
				// The cross-fade takes 50 steps of 25 ms, about 1.25 s. Label 1 rises from 0 to
				// 0.98 while label 0 falls from 1 to 0.02.
				for (i = 0; i < 50; ++i)
				{
					owner.setAlpha(1, 0.0f + i / 50.0f);
					owner.setAlpha(0, 1.0f - i / 50.0f);
					owner.panel.repaint();
					owner.pause(25);
					if (owner.getState() != 0)
						break;
				}
				
				// the final frame is only drawn when the fade was not interrupted
				if (i == 50)
				{
					// i reaches 50 only if no state change broke the loop, so the end values are
					// set here because the loop stops one step short.
					owner.setAlpha(1, 1.0f);
					owner.setAlpha(0, 0.0f);
					owner.panel.repaint();
				}
				// A break leaves the loop without acting on the state, so it is read again here.
				i = owner.getState();
                
                if (i == 2)
                    return;
                
                else if (i == -1)
                {
                    owner.pendingState = 0;
                    index = (index - 1 >= 0)  ?  index - 1  :  0;
                    continue;
                }
                
                else if (i == 1)
                {
                    owner.pendingState = 0;
                    ++index;
                    continue;
                }
				
				owner.labels[0] = null;
				
                // wait for the appropriate delay
                switch (i=awaitState((owner.direction == 0) ? owner.germanDuration:owner.russianDuration))
                {
                    case 2:
                        return;
                        
                    case -1:
                        owner.pendingState = 0;
                        index = (index - 1 >= 0)  ?  index - 1  :  0;
                        continue;
                    
                    case 1:
                        owner.pendingState = 0;
                        ++index;
                        continue;
                }
                    
                // A bothDuration of 0 skips both the row fade-out and its wait.
                if (owner.bothDuration != 0)
                {
                    if (owner.direction == 0)
                        owner.labels[0] = inf;
                    else
                        owner.labels[0] = inf;
                    
                    // fade out row
                    switch (i=owner.fadeAll(0, false))
                    {
                        case 2:
                            return;
                            
                        case -1:
                            owner.pendingState = 0;
                            index = (index - 1 >= 0)  ?  index - 1  :  0;
                            continue;
                        
                        case 1:
                            owner.pendingState = 0;
                            ++index;
                            continue;
                    }
                    
                    switch (i=awaitState(owner.bothDuration))
                    {
                        case 2:
                            return;
                            
                        case -1:
                            owner.pendingState = 0;
                            index = (index - 1 >= 0)  ?  index - 1  :  0;
                            continue;
                        
                        case 1:
                            owner.pendingState = 0;
                            ++index;
                            continue;
                    }
                }
                
                // fade out inner frame
                for (i = 0; i < 50; ++i)
                {
                    // Alpha -1 always fades. Alphas 2 and 3 fade only when hasTop or hasBottom is
                    // set.
                    owner.setAlpha(-1, 1.0f - i / 50.0f);
                    if (owner.hasTop)
                        owner.setAlpha(2, 1.0f - i / 50.0f);
                    if (owner.hasBottom)
                        owner.setAlpha(3, 1.0f - i / 50.0f);
                    owner.panel.repaint();
                    owner.pause(25);
                    if (owner.getState() != 0)
                        break;
                }
                
                // the final frame is only drawn when the fade was not interrupted
                if (i == 50)
                {
                    owner.setAlpha(-1, 0.0f);
                    owner.panel.repaint();
                }
                i = owner.getState();
                
                if (i == 2)
                    return;
                
                else if (i == -1)
                {
                    owner.pendingState = 0;
                    index = (index - 1 >= 0)  ?  index - 1  :  0;
                    continue;
                }
                
                else if (i == 1)
                {
                    owner.pendingState = 0;
                    ++index;
                    continue;
                }

				// pauseDuration is the pause after the fade-out before the next entry.
				switch (i=awaitState(owner.pauseDuration))
				{
					case 2:
						return;
                        
                    case -1:
                        owner.pendingState = 0;
                        index = (index - 1 >= 0)  ?  index - 1  :  0;
                        continue;
                    
                    case 1:
                        owner.pendingState = 0;
                        ++index;
                        continue;
				}
				
				// This is the normal advance; the check at the top of the loop wraps index back to
				// 0 past the end.
				++index;
			}
		}
}
