/*
 * Paints a sunken, beveled frame with two lines of title text, working out every position from the
 * panel's current size on each paint call. The first title is drawn in black at a fixed top-left
 * spot. The second title is centered in the space to the right of the first, moved 42 pixels left,
 * and drawn twice for a shadow effect. A constructor sets the strings and the font, and paint is
 * the only shown method that reads them.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {
    private static final Color bgcolor = new Color(236, 236, 236);

    String        titulo,titulo2;
    Font          titleFont;
    public boolean useSmallerFont;

    public TitlePanel() {
        titleFont = new Font( "SansSerif", Font.BOLD, 15 );
        titulo = "Unknown Title";
	titulo2 = titulo;	
    }

    public TitlePanel(Font titleFont, String titulo,String titulo2, boolean useSmallerFont) {
        this.titulo = titulo;
	this.titulo2 = titulo2;
        this.titleFont = titleFont;
        this.useSmallerFont = useSmallerFont;
    }

    public void paint(Graphics g) {
        FontMetrics  fmetrics = g.getFontMetrics();
        int          x = 0;

        // Draw the outer beveled frame
        g.setColor(Color.gray);
        // The fill stops one pixel short of the far edges, so the edge lines drawn at width-1 and
        // height-1 cover that last column and row.
        g.fillRect( 0, 0, getSize().width-1, getSize().height-1 );
        g.setColor(Color.black);

	// bottom border
        g.drawLine( 0, getSize().height-1, getSize().width - 1,
                    getSize().height - 1 );

	// right border
        g.drawLine( getSize().width - 1, 0, getSize().width - 1, getSize().height- 1 );

        g.setColor(Color.white);
	// top border
        g.drawLine( 0, 0, getSize().width - 1, 0 );

	// left border
        g.drawLine( 0, 0, 0, getSize().height - 1 );


	// inner beveled border:
	// top, left
        g.setColor(Color.black);

	// top border
        g.drawLine( 5, 5, getSize().width-6,5 );

	// left border
        g.drawLine( 5, 5, 5, getSize().height-6 );

	// bottom right
        g.setColor(Color.white);

	// bottom border
        g.drawLine( 5, getSize().height - 5, getSize().width - 5,
                    getSize().height - 5 );

	// right border
        g.drawLine( getSize().width - 5, 5, getSize().width - 5, getSize().height- 5 );



        // erase the center of panel
        g.setColor(bgcolor);
        // The fill covers x from 6 through width-6, so the white inner lines at width-5 and
        // height-5 stay visible.
        g.fillRect( 6, 6, getSize().width - 11, getSize().height - 11 );

        // Antialiasing is switched on only after the frame is drawn, so only the title text is
        // smoothed.
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(
                        RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_ON);

        // draw the titles into the panel
        g.setFont( titleFont );
        // The metrics are fetched again because the first ones measured the font the Graphics had
        // before setFont.
        fmetrics = g.getFontMetrics();

        g.setColor(Color.black);
        g.drawString(titulo, 14, 19);

        // center the second title in the space after the first, shifted left
        x = 14+fmetrics.stringWidth(titulo);
        // For example, with a width of 400, a first title 100 pixels wide and a second title 80
        // wide: x=114, toDraw=(400-114-80)/2=103, so x becomes 217 and then 175. A wide second
        // title makes toDraw negative.
        int toDraw = (getSize().width-x- fmetrics.stringWidth(titulo2))/2;
        x += toDraw;
	x -= 42;
        g.setColor(Color.lightGray);
        g.drawString(titulo2, x, 32);

        g.setColor(Color.red.darker());
        // The red copy sits one pixel left of the gray one, so the gray shows as a shadow on its
        // right.
        g.drawString(titulo2, x-1, 32);


        // Antialiasing is switched off again, so later drawing through this Graphics is not
        // smoothed.
        g2d.setRenderingHint(
                            RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_OFF);
    }
}
