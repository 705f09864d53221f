/*
 * Stand-in for the JGoodies uif_lite SimpleInternalFrame, which no package registry serves.
 * Only what the program calls: a panel with a title bar above one exchangeable content component.
 */
package com.jgoodies.uif_lite.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class SimpleInternalFrame extends JPanel
{
	private Component content;

	public SimpleInternalFrame(String title)
	{
		super(new BorderLayout());
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
		titleLabel.setBorder(BorderFactory.createEmptyBorder(3, 6, 3, 6));
		titleLabel.setOpaque(true);
		Color bg = UIManager.getColor("InternalFrame.activeTitleBackground");
		titleLabel.setBackground(bg != null ? bg : new Color(0xD6DFF7));
		add(titleLabel, BorderLayout.NORTH);
		setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	public void setContent(Component newContent)
	{
		if (content != null)
			remove(content);
		content = newContent;
		if (content != null)
			add(content, BorderLayout.CENTER);
		revalidate();
		repaint();
	}
}
