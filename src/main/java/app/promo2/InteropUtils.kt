package app.promo2
