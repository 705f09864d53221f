/*
 * Relays every action event it receives to the trainer given at construction, calling finishRound
 * so the event ends the current round.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionHandler implements ActionListener
{
    private VocabTrainer target;
        
    ActionHandler(final VocabTrainer owner)
    {
	this.target = owner;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
	target.finishRound();
    }
}
