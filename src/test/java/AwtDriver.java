import static org.mockito.Mockito.mock;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Drives AWT controls as a click would, and records what a painter draws. */
class AwtDriver {

    /** One drawString call: the text, where it went and in which font. */
    record Drawn(String text, int x, int y, Font font) {}

    static void click(Button button) {
        for (ActionListener l : button.getActionListeners())
            l.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
    }

    static void select(Checkbox box) {
        box.setState(true);
        for (ItemListener l : box.getItemListeners())
            l.itemStateChanged(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
    }

    /** Paints into an image through a Graphics2D that notes every drawString. */
    static List<Drawn> record(int width, int height, Consumer<Graphics> painter) {
        Graphics2D real = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).createGraphics();
        List<Drawn> drawn = new ArrayList<>();
        Graphics2D g = mock(Graphics2D.class, inv -> {
            if (inv.getMethod().getName().equals("drawString") && inv.getArgument(0) instanceof String)
                drawn.add(new Drawn(inv.getArgument(0), inv.getArgument(1), inv.getArgument(2), real.getFont()));
            return inv.getMethod().invoke(real, inv.getArguments());
        });
        painter.accept(g);
        return drawn;
    }

    /** All the text drawn, joined. */
    static String text(List<Drawn> drawn) {
        StringBuilder all = new StringBuilder();
        for (Drawn d : drawn) all.append(d.text()).append('\n');
        return all.toString();
    }
}
